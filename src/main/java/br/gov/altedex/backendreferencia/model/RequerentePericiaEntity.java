/*
 * Maps rows of the REQUERENTE_PERICIA table to a JPA entity that holds a requester's personal
 * data, health history, return-to-work status, and links to reports and benefits. Lombok generates
 * the accessors, equals/hashCode, toString, a builder and both constructors. Hibernate's
 * second-level cache keeps instances under READ_WRITE concurrency. Spring Data's
 * AuditingEntityListener fills the two timestamps when auditing is enabled.
 */
package br.gov.altedex.backendreferencia.model;

import java.io.File;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToMany;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedDate;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Entity
@Table(name = "REQUERENTE_PERICIA")
@Cache(usage = CacheConcurrencyStrategy.READ_WRITE)
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EntityListeners(AuditingEntityListener.class)
public class RequerentePericiaEntity {

    /**
     * The database assigns this key through an identity column, so it stays null on a new or built
     * instance until the entity is saved and flushed.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "REQUERENTE_PERICIA_ID")
    private Long requerentePericiaId;

    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "NUMERO_BENEFICIO")
    private Long numeroBeneficio;

    @Column(name = "CPF")
    private Long cpf;

    @Column(name = "NOME")
    private String nome;

    @Column(name = "NOME_MAE")
    private String nomeMae;

    @Column(name = "DT_NASCIMENTO")
    private LocalDate dtNascimento;

    @Column(name = "NUM_DOC_IDENTIDADE")
    private String numDocIdentidade;

    @Column(name = "ORG_EMISSOR_IDENTIDADE")
    private String orgEmissorIdentidade;

    @Column(name = "SEXO")
    private String sexo;

    @Column(name = "NIT")
    private String nit;

    @Column(name = "ESTADO_CIVIL")
    private String estadoCivil;

    @Column(name = "PROFISSAO")
    private String profissao;

    @Column(name = "FORMACAO")
    private String formacao;

    /**
     * The wrapper Boolean lets this column be null as well as true or false, and the same holds
     * for the other Boolean fields.
     */
    @Column(name = "IN_DEFICIENCIA")
    private Boolean isPessoaComDeficiencia;

    @Column(name = "CID_DEFICIENCIA")
    private String cidDeficienciaCronica;

    @Column(name = "DOENCA_CRONICA_ACIDENTE")
    private String doencaCronicaOuAcidente;

    @Column(name = "DT_ACIDENTE")
    private LocalDate dataAcidente;

    @Column(name = "SINTOMAS")
    private String sintomas;

    @Column(name = "SUBMETIDO_INTERNACAO")
    private Boolean foiSubmetidoIntenacao;

    @Column(name = "DT_INTENACAO")
    private LocalDate dataInternacao;

    @Column(name = "TRATAMENTO_MEDICACAO")
    private String tratamentosEMedicacao;

    @Column(name = "IS_APTO_RETORNO_ATIVIDADES")
    private Boolean aptoRetornarAtividades;

    @Column(name = "DT_RETORNO_ATIVIDADES")
    private LocalDate dataRetornoAtividades;

    @Column(name = "DOCUMENTO_AUXILIAR")
    private File documentacaoAuxiliar;

    /**
     * There is no join column or join table given, so JPA's default mapping for a unidirectional
     * one-to-many applies, which links the two tables through a join table.
     */
    @OneToMany
    private Set<LaudoPericialEntity> laudoPericialRequerente;

    @ManyToMany
    private Set<Beneficio> beneficioPericiado;

    /**
     * The auditing listener sets this field when the entity is first persisted, and sets updatedAt
     * on later updates.
     */
    @CreatedDate
    private LocalDateTime createdAt;

    @LastModifiedDate
    private LocalDateTime updatedAt;
}
